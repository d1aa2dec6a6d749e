package ai.ones.android.ones.models.dashboard;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm entity keyed by uuid; cards hold the dashboard's Card rows.
 */
public class Dashboard extends RealmObject {


    @SerializedName(value = "cards")
    private RealmList<Card> cards;
    @PrimaryKey
    private String uuid;
    /**
     * Mapped from the JSON key default, which is a Java keyword and cannot be a field name.
     */
    @SerializedName(value = "default")
    private boolean defaultt;
    private boolean pinned;
    private String name;
    private String owner;
    private String teamUuId;
    @SerializedName("name_pinyin")
    private String namePinyin;
    private boolean shared;

    /**
     * Starting with an empty list means getCards is not null for a freshly built object, unless
     * setCards later passes null.
     */
    public Dashboard() {
        cards = new RealmList<>();
    }

    public RealmList<Card> getCards() {
        return cards;
    }

    public String getName() {
        return name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public String getOwner() {
        return owner;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDefaultt() {
        return defaultt;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isShared() {
        return shared;
    }

    public void setCards(RealmList<Card> cards) {
        this.cards = cards;
    }

    public void setDefaultt(boolean defaultt) {
        this.defaultt = defaultt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public void setTeamUuId(String teamUuId) {
        this.teamUuId = teamUuId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
