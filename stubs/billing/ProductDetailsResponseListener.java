// Stand-in for Play Billing's ProductDetailsResponseListener: the answer to a product details query.
package billing;

public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(t1.f_2 billingResult, C1.b_2 productDetailsResult);
}
