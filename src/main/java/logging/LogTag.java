package logging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SourceRegistryViewModel;

/**
 * R8-merged small class picked by kind. Kind 22 is the factory of SourceRegistryViewModel.
 */
public final class LogTag implements ViewModelProvider.Factory {
    public final int kind;

    public LogTag(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SourceRegistryViewModel();
    }
}
