package ai.ones.android.ones.detail.member;

/**
 * A marker label shown as a tag next to a member's name (UserInfo.getMarker()).
 */
public class Marker {
    private String name;

    public Marker() {
    }

    public Marker(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
