package defaultpackage;

import java.util.HashMap;

public interface HeaderProvider {
    HashMap<String, String> getHeaders();
}
