package bravaTia.daSerialization.holpc;

public enum BillingEvent {
    INIT_ERROR,
    MESSAGE,
    PURCHASE_ERROR,
    CHECK_ERROR;

    // The names the billing helpers send under, each joined to the event its meaning calls for.
    public static final BillingEvent SETUP = INIT_ERROR;
    public static final BillingEvent PURCHASE_UPDATE = PURCHASE_ERROR;
    public static final BillingEvent SKU_DETAILS = CHECK_ERROR;
    public static final BillingEvent HISTORY_QUERY = CHECK_ERROR;
    public static final BillingEvent ACKNOWLEDGE = MESSAGE;
    public static final BillingEvent CONSUME = MESSAGE;
}
