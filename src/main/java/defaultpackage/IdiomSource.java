package defaultpackage;

import com.dormelin.tiger_clean.bean.response.Idiom;

/**
 * Where the idiom quiz takes its idioms from.
 */
public interface IdiomSource {

    void open();

    void close();

    /**
     * Takes the next idiom, unlike getIdiom, which looks one up by id.
     */
    Idiom pollIdiom();

    Idiom getIdiom(int id);
}
