// Own type: u5.q is a work request as b_2.C0 enqueues it (androidx.work's WorkRequest can't be
// subclassed outside the library).
package u5;

public interface q {}
