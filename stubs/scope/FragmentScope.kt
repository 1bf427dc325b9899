// Bridge: the marker of Hilt's fragment entry point as app/base's hand copies name it; no members.
package scope

interface FragmentScope
