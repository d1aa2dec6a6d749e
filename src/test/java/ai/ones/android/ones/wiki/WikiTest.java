/*
 * Tests the wiki, reached as Alice from the main screen's navigation drawer. One test pins a
 * space, which reorders the space list and is stored per user on the server, then walks a space's
 * page tree and opens a page in the X5 browser with the session's login cookies. The other test
 * checks that recreating a space's page list does not repeat its rows. rows reads one TextView
 * from each of the first rows of rv_wiki_list, and pinnedOnServer lists the spaces whose pinned_by
 * mentions UsrAlice.
 */
package ai.ones.android.ones.wiki;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.MainPageTest;
import ai.ones.android.ones.models.Page;
import ai.ones.project.android.R;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.tencent.smtt.sdk.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's wiki page: spaces, a space's page tree and a page. */
@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    /**
     * count must not exceed the rows that exist, and textId chooses which TextView in each row is
     * read.
     */
    private static List<String> rows(AppDriver driver, int count, int textId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) driver.row("rv_wiki_list", i).findViewById(textId)).getText().toString());
        }
        return names;
    }

    private static List<String> pinnedOnServer() {
        List<String> pinned = new ArrayList<>();
        for (JsonElement space : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("wiki_spaces")) {
            // Searches the array's JSON text for the user uuid instead of comparing elements, so
            // any member that contains "UsrAlice" counts.
            if (space.getAsJsonObject().getAsJsonArray("pinned_by").toString().contains("UsrAlice")) {
                pinned.add(space.getAsJsonObject().get("uuid").getAsString());
            }
        }
        return pinned;
    }

    @Test
    public void pinASpaceThenWalkAPageTreeToAPage() {
        AppDriver driver = MainPageTest.aliceInProductTeam();
        driver.nav();
        driver.click("Wiki");
        assertEquals(Arrays.asList("Product handbook", "Engineering notes", "Old specs"), rows(driver, 3, R.id.tv_spaceName));
        // Taps the pin control inside the third row ("Old specs"). It moves up to sit with the
        // pinned spaces, and the server now lists both pinned spaces for Alice.
        driver.clickItem("rv_wiki_list", 2, "ll_spacePin");
        assertEquals(Arrays.asList("Product handbook", "Old specs", "Engineering notes"), rows(driver, 3, R.id.tv_spaceName));
        assertEquals(Arrays.asList("SpcA0001", "SpcA0003"), pinnedOnServer());

        driver.clickItem("rv_wiki_list", 0);
        assertEquals(WikiPageListActivity.class, driver.current().getClass());
        assertEquals(Arrays.asList("Getting started", "Release process"), rows(driver, 2, R.id.tv_pageName));
        // Tapping a page that has children shows them in the same list, and back returns one level
        // up.
        driver.clickItem("rv_wiki_list", 0);
        assertEquals(Arrays.asList("Install the app", "First login"), rows(driver, 2, R.id.tv_pageName));
        driver.back();
        assertEquals(Arrays.asList("Getting started", "Release process"), rows(driver, 2, R.id.tv_pageName));

        driver.clickItem("rv_wiki_list", 1);
        assertEquals(X5BrowseWikiPageActivity.class, driver.current().getClass());
        String url = StubServer.baseUrl() + "#/m/team/TeamA001/space/SpcA0001/page/PagA0004";
        // The page's address is the server's base URL followed by a hash route naming the team,
        // space and page.
        assertEquals(url, driver.current().getIntent().getStringExtra("page_url"));
        // Reads the cookies the X5 CookieManager holds for that address. All four login cookies
        // must carry the session token or Alice's uuid.
        String cookies = CookieManager.getInstance().getCookie(url);
        String token = ai.ones.android.ones.data.UserSession.getLoginToken();
        for (String cookie : new String[]{"lt=" + token, "uid=UsrAlice", "ones-lt=" + token, "ones-uid=UsrAlice"}) {
            assertTrue(cookies, cookies.contains(cookie));
        }

        // Back from the page, then from the top level of the tree, leads back to the spaces.
        driver.back();
        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void aRecreatedSpaceShowsItsPagesOnce() {
        AppDriver driver = MainPageTest.aliceInProductTeam();
        driver.nav();
        driver.click("Wiki");
        driver.clickItem("rv_wiki_list", 0);
        assertEquals(WikiPageListActivity.class, driver.current().getClass());

        // Recreating the activity rebuilds the screen, and the check below shows the first page
        // appears only once afterwards.
        driver.current().recreate();
        driver.settle();

        assertEquals(WikiPageListActivity.class, driver.current().getClass());
        assertEquals(driver.describe(), 1, Collections.frequency(driver.texts(), "Getting started"));
    }
}
