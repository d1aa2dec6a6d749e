package ai.ones.android.ones.main.view;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.FilterInfo;

import java.util.List;

/**
 * The saved-filters tab of the main page.
 */
public interface MainFilterView extends BaseView {

    void showFilters(List<FilterInfo> filterInfos);

    void finishRefresh();
}
