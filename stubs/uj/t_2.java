// Bridge: uj.t_2 is the Kotlin runtime's EmptyList (a = the instance).
package uj;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List a = CollectionsKt.emptyList();

    private t_2() {}
}
