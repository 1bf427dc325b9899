/*
 * Abstract type that joins the receiver entry contract with InjectableComponent and adds no
 * members.
 */
package app.base;

public abstract class ManagedReceiverBase implements
    entry.ReceiverEntries.ReceiverEntry,
    component.InjectableComponent {
}
