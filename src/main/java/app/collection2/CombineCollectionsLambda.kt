package app.collection2

import app.motion.CarouselCollection

class CombineCollectionsLambda {

    suspend operator fun invoke(
        personalCollections: List<CarouselCollection>,
        layoutCollections: List<CarouselCollection>
    ): List<CarouselCollection> {
        // Personal entries are placed first and sortedWith is stable, so on equal sortIndex they
        // stay ahead of layout entries. A section with nothing in it (a collection of covers has
        // no motions) is left out, so each collection id makes one row.
        return (personalCollections + layoutCollections).filter { it.motions.isNotEmpty() }
            .sortedWith(
                CollectionSectionComparator()
            )
    }

    private class CollectionSectionComparator : Comparator<CarouselCollection> {
        override fun compare(o1: CarouselCollection, o2: CarouselCollection): Int {
            return compareValues(o1.sortIndex, o2.sortIndex)
        }

    }
}
