package defaultpackage;

public abstract class ViewModelBase {

    public void onCleared() {
    }

}
