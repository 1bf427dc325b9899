// Stand-in: Braze's event manager under a short name (Braze ships bo.app obfuscated): a hands an
// event to a subscriber.
package bo.app;

import com.appboy.events.IEventSubscriber;

public final class b1_2 {
    @SuppressWarnings("unchecked")
    public static void a(IEventSubscriber subscriber, Object event) {
        subscriber.trigger(event);
    }
}
