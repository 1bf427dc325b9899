// Stand-in: FCM's registration RPC client (internal to firebase-messaging) as the merged callbacks
// name it; the callbacks read its response bundle, and no member of it.
package registration;

public final class RpcClient {
}
