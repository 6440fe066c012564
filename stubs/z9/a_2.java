/*
 * Stand-in for a Google Mobile Ads SDK type the app code names (outside code): the setup of an
 * ad's container.
 */
package z9;

public class a_2 {
}
