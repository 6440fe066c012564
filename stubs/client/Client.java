// Stand-in for the Firebase transport client handed to ClientModule (no network).
package client;

public class Client {
}
