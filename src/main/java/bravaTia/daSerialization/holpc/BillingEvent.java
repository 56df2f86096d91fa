package bravaTia.daSerialization.holpc;

public enum BillingEvent {
    ACKNOWLEDGE,
    CONSUME,
    HISTORY_QUERY,
    PURCHASE_UPDATE,
    SETUP,
    SKU_DETAILS,
    INIT_ERROR,
    MESSAGE,
    PURCHASE_ERROR,
    CHECK_ERROR
}
