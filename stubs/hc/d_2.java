// Own type: hc.d_2 is a metadata input buffer: c its data, i() whether it is only decoded, not shown.
package hc;

import java.nio.ByteBuffer;

public class d_2 {
    public ByteBuffer c;
    public boolean decodeOnly;

    public boolean i() { return decodeOnly; }
}
