package app.home.presentation

import catalog.HomeCategory

class BannerItemAt(val items: List<HomeCategory>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Gives the lazy-list key. Ids must be unique, and an out-of-range index throws.
        return items[index].id
    }
}
