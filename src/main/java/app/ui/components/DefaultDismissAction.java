/*
 * A shared no-op callback that ErrorSnackbar uses when onDismiss is defaulted; invoking it only
 * returns Unit.
 */
package app.ui.components;

import core.Unit;

import functions.Function0;

import jvm.Lambda;

public final class DefaultDismissAction extends Lambda implements Function0 {
    public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

    public DefaultDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
