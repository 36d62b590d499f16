package defaultpackage;

import java.io.InputStream;

public interface Digest {

   int getDigestLength();

   String getAlgorithm();

   void reset();

   void update(byte[] input);

   void update(byte[] input, int offset, int length);

   byte[] digest();

   byte[] digest(InputStream in, int length);
}
