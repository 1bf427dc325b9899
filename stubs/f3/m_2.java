// Bridge: f3.m_2 is Compose's Velocity in boxed form (b its companion, c its Zero). a_2.d reads it;
// Java can't make the real box, so this one holds the packed value.
package f3;

public final class m_2 {
    public static final a_2 b = new a_2();
    public static final long c = DensityUnits.zeroVelocity();

    public final long packedValue;

    public m_2(long packedValue) { this.packedValue = packedValue; }

    public static final class a_2 {
        private a_2() {}
    }
}
