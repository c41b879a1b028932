/*
 * Single shared instance, reached through INSTANCE, whose J method takes a progressbutton f_2
 * object. J sets field a to 2 and returns u9.o_2.a.
 */
package com.dalledex.zentevo.fragments;

public final class ShowDrawableConfigLambda extends ga.k_2 implements fa.l_2 {
    public static final ShowDrawableConfigLambda INSTANCE = new ShowDrawableConfigLambda();

    public ShowDrawableConfigLambda() {
        super(1);
    }

    @Override
    public Object J(Object p1) {
        com.github.razir.progressbutton.f_2 $receiver = (com.github.razir.progressbutton.f_2) p1;
        $receiver.a = 2;
        return u9.o_2.a;
    }
}
