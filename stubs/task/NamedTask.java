// Own type: a named task of the ad SDK whose template cache app/template holds (not served here).
package task;

public abstract class NamedTask implements Runnable {
    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }
}
