/*
 * Declares only a nested Callback interface with one no-argument, no-result run method.
 */
package app.callbacks;

public interface CallbackHolder
{
    interface Callback
    {
        void run();
    }
}
