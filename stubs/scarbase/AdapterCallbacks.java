// Stand-in: Unity's SCAR adapter callbacks (Unity's SCAR adapter is not served); no member is called.
package scarbase;

public interface AdapterCallbacks {
}
