/*
 * Stand-in for Glide's Registry.NoModelLoaderAvailableException under its R8 name (outside code):
 * no model loader is registered for a model/data pair.
 */
package com.bumptech.glide;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
