
    // Members that join ProductsCategoryFragment (left out) for the handlers of
    // app/store/productscategory: the all-in compile puts them in before the class's last brace.

    /** The categories store (the application component's), whose saved tree CategoryTitleLoader reads. */
    val categoriesData: Holder
        get() = (generatedComponent() as app.util.ApplicationComponent).getCategoriesDataStore()

    /** The category id that the filters sheet is opened with (the search screen passes none). */
    val filterTitle: String?
        get() = categoryId
