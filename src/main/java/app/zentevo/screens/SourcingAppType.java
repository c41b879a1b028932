/*
 * The two app types that PackageStateInfo pairs with an UpdateState.
 */
package app.zentevo.screens;

public enum SourcingAppType {
    CP_SOURCING,
    SALES_CONNECT;
}
