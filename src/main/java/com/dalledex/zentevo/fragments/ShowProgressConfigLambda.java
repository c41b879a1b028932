/*
 * Single shared instance whose J method takes a progressbutton j_2 object. J sets field b to the
 * colorAccent resource and field a to 2, then returns u9.o_2.a.
 */
package com.dalledex.zentevo.fragments;

import com.dalledex.zentevo.R;

public final class ShowProgressConfigLambda extends ga.k_2 implements fa.l_2 {
    public static final ShowProgressConfigLambda INSTANCE = new ShowProgressConfigLambda();

    public ShowProgressConfigLambda() {
        super(1);
    }

    @Override
    public Object J(Object p1) {
        com.github.razir.progressbutton.j_2 $receiver = (com.github.razir.progressbutton.j_2) p1;
        // b gets the resource id R.color.colorAccent, not a resolved color value.
        $receiver.b = R.color.colorAccent;
        $receiver.a = 2;
        return u9.o_2.a;
    }
}
