// Stand-in for the runnable R8 merged for loader.DataLoader (loader.LoaderTask): kind 3 runs the
// loader's step.
package loader;

public final class LoaderTask implements Runnable {
    public final DataLoader loader;
    public final int kind;

    public LoaderTask(DataLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && loader.step != null) {
            loader.step.run();
        }
    }
}
