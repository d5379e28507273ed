// Stand-in for the maker's list page configuration (page.config.PageConfig), made by a list page's
// createPageConfig().
package page.config

class PageConfig {
    /** The page's own layout; 0 inflates the page's binding class. */
    var contentLayoutId: Int = 0

    /**
     * The refresh frame (a SwipeRefreshLayout around a RecyclerView) put in the page-state
     * container of a page whose own layout has no list.
     */
    var refreshLayoutId: Int = 0
}
