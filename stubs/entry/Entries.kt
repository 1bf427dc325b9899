// Bridge: the marker types of Hilt's generated entry points as app/base's hand copies name them
// (Hilt generates the real ones); no members.
package entry

interface ActivityEntry

interface ActivityFactoryEntry

interface ReceiverEntries {
    interface ReceiverEntry
}
