package billing

/**
 * How a purchase flow ended; every callback is optional.
 */
interface PurchaseListener {
    fun onProductPurchased(orderId: String?, originalJson: String?) {}

    fun displayErrorMessage(errorMessage: String?) {}

    fun onUserCancelBilling() {}
}
