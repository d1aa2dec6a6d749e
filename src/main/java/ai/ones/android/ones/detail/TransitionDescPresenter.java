package ai.ones.android.ones.detail;

/**
 * The comment of a transition form, handed in by the form and handed back to it when the screen
 * closes; nothing is saved here.
 */
public class TransitionDescPresenter extends DetailPresenter {

    private final String richContent;

    public TransitionDescPresenter(String richContent) {
        super(null);
        this.richContent = richContent;
    }

    @Override
    protected String getContent() {
        return richContent;
    }

    @Override
    public void updateDetail(String content) {
        if (view != null) {
            view.updateDetailSuccess();
        }
    }
}
