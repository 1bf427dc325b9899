// Bridge: the marker of a Hilt-injected component as app/base's hand copies name it; no members.
package component

interface InjectableComponent
