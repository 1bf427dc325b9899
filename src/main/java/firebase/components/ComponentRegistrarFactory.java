/*
 * Provides a Firebase ComponentFactory that comes in two shared preset instances differing only by
 * classId. The create method switches on that id, passing the component container to
 * AbtRegistrar.a for 0 and to FirebasePerfRegistrar.a for anything else.
 */
package firebase.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentRegistrarFactory implements ComponentFactory<Object> {
    public static final ComponentRegistrarFactory abtRegistrar;
    public static final ComponentRegistrarFactory perfRegistrar;
    // 0 selects the A/B testing registrar, any other value the performance registrar
    public final int classId;

    static {
        abtRegistrar = new ComponentRegistrarFactory(0);
        perfRegistrar = new ComponentRegistrarFactory(1);
    }

    public ComponentRegistrarFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // With perfRegistrar's id of 1, and equally with any other non-zero or negative id, the
        // default branch runs.
        switch (this.classId) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            default:
                return FirebasePerfRegistrar.a(componentContainer);
        }
    }
}
