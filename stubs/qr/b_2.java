// Own type: qr.b_2 is a media type as b_2.G0 names files by it (a = the file extension).
package qr;

public final class b_2 {
    public final String a;

    public b_2(String extension) { this.a = extension; }
}
