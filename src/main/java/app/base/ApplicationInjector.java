/*
 * Declares one method through which an implementer is handed the ReviveApplication.
 */
package app.base;

import revive.app.ReviveApplication;

public interface ApplicationInjector {
    public void injectApplication(ReviveApplication application);
}
