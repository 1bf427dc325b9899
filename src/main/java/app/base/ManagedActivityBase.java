/*
 * Abstract type that combines four interfaces, including CameraIdentifier, and declares no
 * members.
 */
package app.base;

public abstract class ManagedActivityBase implements
    entry.ActivityEntry,
    entry.ActivityFactoryEntry,
    component.InjectableComponent,
    CameraIdentifier {
}
