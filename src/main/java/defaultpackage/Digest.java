package defaultpackage;

import java.io.IOException;
import java.io.InputStream;

public interface Digest {

   int getDigestLength();

   String getAlgorithm();

   void reset();

   default void update(byte[] input) {
       update(input, 0, input.length);
   }

   void update(byte[] input, int offset, int length);

   byte[] digest();

   /**
    * Feeds the whole stream through a buffer of the given length, then returns the digest.
    */
   default byte[] digest(InputStream in, int length) {
       byte[] buffer = new byte[length];
       try {
           int read;
           while ((read = in.read(buffer, 0, length)) > -1) {
               update(buffer, 0, read);
           }
       } catch (IOException e) {
           throw new RuntimeException(e);
       }
       return digest();
   }
}
