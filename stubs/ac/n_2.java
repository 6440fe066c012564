/*
 * Stand-in for an obfuscated Google Mobile Ads SDK class: the SDK logger (outside code).
 */
package ac;

public class n_2 implements functional.SideSheetController {
}
