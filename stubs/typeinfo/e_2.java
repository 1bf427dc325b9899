// Own type: typeinfo.e_2 is the serial descriptor that b_2's element reads and writes are
// addressed by (b = isNullable); only the member called is here.
package typeinfo;

public interface e_2 {
    boolean b();
}
