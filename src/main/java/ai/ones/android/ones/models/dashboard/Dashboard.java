/*
 * Persists one dashboard and its list of Card records in Realm, filled from JSON by Gson. Besides
 * plain getters and setters, it implements the realmGet$/realmSet$ accessor interface. Both paths
 * read and write the same fields, so a value set through one is seen through the other.
 */
package ai.ones.android.ones.models.dashboard;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.DashboardRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Dashboard extends RealmObject implements DashboardRealmProxyInterface {


    /**
     * Ordered cards, mapped from the JSON key cards; RealmList keeps their insertion order.
     */
    @SerializedName(value = "cards")
    private RealmList<Card> cards;
    @PrimaryKey
    private String uuid;
    /**
     * default is a Java keyword, so the field is named defaultt and mapped back to the JSON key
     * default.
     */
    @SerializedName(value = "default")
    private boolean defaultt;
    private boolean pinned;
    private String name;
    private String owner;
    private String teamUuId;
    /**
     * Mapped from the JSON key name_pinyin.
     */
    @SerializedName("name_pinyin")
    private String namePinyin;
    private boolean shared;

    /**
     * Starting cards as an empty list means getCards returns a list, not null. Gson, which uses
     * this no-arg constructor, replaces it only when the JSON has cards.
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

    /**
     * Replaces the list reference itself, so passing null makes getCards return null.
     */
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

    /**
     * teamUuId has no plain getter; it is read only through realmGet$teamUuId.
     */
    public void setTeamUuId(String teamUuId) {
        this.teamUuId = teamUuId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors of DashboardRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<Card> realmGet$cards() {
        return cards;
    }

    @Override
    public boolean realmGet$defaultt() {
        return defaultt;
    }

    @Override
    public String realmGet$namePinyin() {
        return namePinyin;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public boolean realmGet$shared() {
        return shared;
    }

    @Override
    public boolean realmGet$pinned() {
        return pinned;
    }

    @Override
    public String realmGet$teamUuId() {
        return teamUuId;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$cards(RealmList<Card> value) {
        // Like setCards, this swaps the whole list rather than copying items into it.
        this.cards = value;
    }

    @Override
    public void realmSet$defaultt(boolean value) {
        this.defaultt = value;
    }

    @Override
    public void realmSet$namePinyin(String value) {
        this.namePinyin = value;
    }

    @Override
    public void realmSet$owner(String value) {
        this.owner = value;
    }

    @Override
    public void realmSet$shared(boolean value) {
        this.shared = value;
    }

    @Override
    public void realmSet$pinned(boolean value) {
        this.pinned = value;
    }

    @Override
    public void realmSet$teamUuId(String value) {
        this.teamUuId = value;
    }
}
