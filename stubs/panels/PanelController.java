// Stand-in for a library panel controller under its R8 name (panels.PanelController): the mode
// its panel is shown in (0 hidden).
package panels;

public class PanelController {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
