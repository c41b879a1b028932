/*
 * A shared no-op callback that ErrorSnackbar uses when onClick is defaulted; invoking it only
 * returns Unit.
 */
package app.ui.components;

import core.Unit;

import functions.Function0;

import jvm.Lambda;

public final class DefaultClickAction extends Lambda implements Function0 {
    public static final DefaultClickAction INSTANCE = new DefaultClickAction();

    public DefaultClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
