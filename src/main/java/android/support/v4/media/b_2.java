/*
 * Abstract base that pairs encoder and decoder hooks for a kotlinx.serialization-style format with
 * unrelated abstract hooks for work requests, media file names, image decoding and Firebase
 * Provider lookups. Every element-level write first calls A0 with the descriptor and index, then
 * the matching single-value writer such as E, g, S or r0. Element-level reads ignore the index and
 * call the plain readers. Of those, M, L, I, H, Z and B go to z0, which always throws, so a
 * concrete decoder must override each reader it supports. C, o and f0 cast this to fl.t_2, so
 * those calls throw ClassCastException on any other subclass.
 */
package android.support.v4.media;

import al.g;

import android.graphics.Path;
import android.graphics.Typeface;

import com.google.firebase.inject.Provider;

import typeinfo.e_2;

import app.data.d_2;

import gk.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializationException;

import pj.i;

import androidx.work.Operation;
import u5.q;

import kotlin.collections.CollectionsKt;

public abstract class b_2 implements cl.c_2, cl.a_2, d_2, cl.b_2, hc.b_2, lf.d_2, i {

    public b_2() {
    }

    /**
     * The marker is not read, so construction is the same as with the no-argument constructor.
     */
    public b_2(DefaultConstructorMarker marker) {
    }

    @Override
    public cl.b_2 C(e_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        fl.t_2 receiver = (fl.t_2) this;
        return receiver.c(descriptor);
    }

    /**
     * list, code and handler are ignored, and the type arguments are always the empty list.
     */
    public static al.b_2 E0(b_2 receiver, KClass type, List list, int code, Object handler) {
        return receiver.D0(type, CollectionsKt.emptyList());
    }

    public String G0(qr.b_2 mediaType) {
        StringBuilder sb = new StringBuilder();
        sb.append("revive-");
        // Locale.US keeps the digits ASCII whatever the device locale is. The names are unique
        // only to the second; HH is the 24-hour field.
        sb.append(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date()));
        sb.append('.');
        // A null mediaType throws NullPointerException here, after the timestamp has already been
        // built.
        sb.append(mediaType.a);
        return sb.toString();
    }

    @Override
    public Object j(al.a_2 deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.c(this);
    }

    @Override
    public Object k0(e_2 descriptor, int elementIndex, al.a_2 deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Object result;
        // A read is skipped only when both the deserializer's a().b() and c0() are false; in that
        // case p() runs and null is returned. c0() is true in this base, so every value is decoded
        // unless a subclass overrides c0.
        if (!deserializer.a().b() && !c0()) {
            p();
            result = null;
        } else {
            result = j(deserializer);
        }
        return result;
    }

    @Override
    public void o(e_2 descriptor, int elementIndex, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        fl.t_2 receiver = (fl.t_2) this;
        receiver.r0(String.valueOf(value));
    }

    public abstract void A0(e_2 descriptor, int elementIndex);

    @Override
    public char M() {
        // z0 always throws SerializationException, so the throw null after it is never reached and
        // only satisfies the return type; B, L, I, H and Z follow the same pattern.
        z0();
        throw null;
    }

    @Override
    public int B(e_2 enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        z0();
        throw null;
    }

    @Override
    public boolean c0() {
        return true;
    }

    public abstract Operation B0(List requests);

    @Override
    public char s(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return M();
    }

    public Operation C0(q request) {
        // Wraps the single request in an immutable singleton list, so B0 handles one request and
        // many requests the same way.
        return B0(Collections.singletonList(request));
    }

    public abstract al.b_2 D0(KClass type, List typeArguments);

    @Override
    public abstract void E(long value);

    public void P0(long value) {
    }

    @Override
    public boolean L() {
        z0();
        throw null;
    }

    public String F0() {
        return null;
    }

    public abstract Path I0(float x1, float y1, float x2, float y2);

    @Override
    public cl.a_2 c_6(e_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Returns this, so nested structures are read by the same object instead of a new one.
        return this;
    }

    @Override
    public double I() {
        z0();
        throw null;
    }

    public abstract al.a_2 J0(KClass type, String className);

    public abstract g K0(KClass type, Object value);

    public abstract void M0(File file);

    public abstract void N0(int value);

    @Override
    public abstract void O(g serializer, Object value);

    public abstract void O0(Typeface typeface, boolean enabled);

    @Override
    public abstract short G();

    @Override
    public float H() {
        z0();
        throw null;
    }

    public String H0() {
        return null;
    }

    @Override
    public String Z() {
        z0();
        throw null;
    }

    @Override
    public void Y() {
    }

    @Override
    public void b(e_2 descriptor) {
        // Ending a structure needs no work in this base. A subclass that must close something
        // overrides this.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    public String L0() {
        return null;
    }

    @Override
    public cl.c_2 m0(e_2 inlineDescriptor) {
        // Inline values are encoded through this same object, with no wrapper.
        Intrinsics.checkNotNullParameter(inlineDescriptor, "inlineDescriptor");
        return this;
    }

    @Override
    public abstract void g(double value);

    @Override
    public void V(e_2 descriptor, int elementIndex, g serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        A0(descriptor, elementIndex);
        O(serializer, value);
    }

    @Override
    public abstract void h0(int value);

    @Override
    public Object e(Class cls) {
        // A missing provider yields null instead of an exception; otherwise the result of the
        // provider's get() is returned.
        Provider provider = T(cls);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public abstract void i(byte value);

    @Override
    public void A(e_2 descriptor, int elementIndex, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        i(value);
    }

    @Override
    public abstract long r();

    @Override
    public void n(e_2 descriptor, int elementIndex, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        P(value);
    }

    @Override
    public Object N(e_2 descriptor, int elementIndex, al.a_2 deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The element index and previousValue are ignored, so the value is always decoded fresh
        // through j.
        return j(deserializer);
    }

    @Override
    public void f0(e_2 descriptor, int elementIndex, g serializer, Object value) {
        A0(descriptor, elementIndex);
        // When the serializer's a().b() is true, O receives the value even if it is null.
        // Otherwise a null value goes to K and a non-null value goes to O. For example, a().b()
        // false with a null value calls only A0 and then K.
        if (serializer.a().b()) {
            fl.t_2 receiver = (fl.t_2) this;
            receiver.O(serializer, value);
        } else if (value == null) {
            fl.t_2 receiver2 = (fl.t_2) this;
            receiver2.K();
        } else {
            fl.t_2 receiver3 = (fl.t_2) this;
            receiver3.O(serializer, value);
        }
    }

    @Override
    public void Q(e_2 descriptor, int elementIndex, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        E(value);
    }

    @Override
    public void R(e_2 descriptor, int elementIndex, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        g(value);
    }

    @Override
    public abstract void S(boolean value);

    @Override
    public void i0(e_2 descriptor, int elementIndex, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        S(value);
    }

    @Override
    public abstract byte j0();

    @Override
    public void J(e_2 descriptor, int elementIndex, int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        h0(value);
    }

    @Override
    public abstract int l();

    @Override
    public int m(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return l();
    }

    public abstract int s0();

    public abstract ExecutorService v0();

    @Override
    public void o0(e_2 descriptor, int elementIndex, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        A0(descriptor, elementIndex);
        r0(value);
    }

    public abstract boolean u0();

    public abstract boolean t0(v6.e_2 key);

    @Override
    public boolean F(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return L();
    }

    @Override
    public Set w(Class cls) {
        // Unlike e, there is no null check: q(cls) must return a provider, and its value is cast
        // to Set, so any other type throws ClassCastException.
        return (Set) q(cls).get();
    }

    @Override
    public byte u(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return j0();
    }

    public abstract List w0();

    @Override
    public double D(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return I();
    }

    @Override
    public long f(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return r();
    }

    @Override
    public hc.a_2 h(hc.d_2 image) {
        ByteBuffer buffer = image.c;
        Objects.requireNonNull(buffer);
        // The condition passed to i9.b_2.i requires position 0, an accessible backing array and
        // array offset 0. A direct buffer or an offset slice fails it.
        i9.b_2.i(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        // When image.i() is true, null is returned and y0 is never called.
        if (image.i()) {
            return null;
        }
        return y0(image, buffer);
    }

    public abstract List x0();

    @Override
    public float g0(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return H();
    }

    @Override
    public void z(e_2 descriptor, int elementIndex, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        A0(descriptor, elementIndex);
        U(value);
    }

    @Override
    public void y() {
    }

    @Override
    public short v(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return G();
    }

    public abstract hc.a_2 y0(hc.d_2 image, ByteBuffer buffer);

    @Override
    public abstract void P(short value);

    @Override
    public void p() {
    }

    @Override
    public abstract void U(float value);

    @Override
    public abstract void r0(String value);

    // Untyped reads are not supported by this base; subclasses override the ones they handle.
    public Object z0() {
        StringBuilder sb = new StringBuilder();
        // getClass() gives the runtime subclass, so the message names the concrete class instead
        // of b_2.
        sb.append(Reflection.getOrCreateKotlinClass(getClass()));
        sb.append(" can't retrieve untyped values");
        throw new SerializationException(sb.toString());
    }

    @Override
    public String x(e_2 descriptor, int elementIndex) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return Z();
    }
}
