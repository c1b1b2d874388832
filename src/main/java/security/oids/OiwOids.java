/*
 * Holds object identifiers under the 1.3.14 arc as BouncyCastle ASN1ObjectIdentifier constants. As
 * interface fields they are implicitly public, static and final, and they are set in declaration
 * order when the interface is initialized, each through a static helper or a direct constructor
 * call.
 */
package security.oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

// Each group constructs several identifiers in turn and keeps only the last one.
public interface OiwOids
{
   ASN1ObjectIdentifier algorithmOidsFirst = initAlgorithmOidsFirst();

   static ASN1ObjectIdentifier initAlgorithmOidsFirst()
   {
      new ASN1ObjectIdentifier("1.3.14.3.2.2");
      new ASN1ObjectIdentifier("1.3.14.3.2.3");
      new ASN1ObjectIdentifier("1.3.14.3.2.4");
      new ASN1ObjectIdentifier("1.3.14.3.2.6");
      return new ASN1ObjectIdentifier("1.3.14.3.2.7");
   }

   ASN1ObjectIdentifier algorithmOidsSecond = initAlgorithmOidsSecond();

   static ASN1ObjectIdentifier initAlgorithmOidsSecond()
   {
      new ASN1ObjectIdentifier("1.3.14.3.2.8");
      new ASN1ObjectIdentifier("1.3.14.3.2.9");
      new ASN1ObjectIdentifier("1.3.14.3.2.17");
      return new ASN1ObjectIdentifier("1.3.14.3.2.26");
   }

   ASN1ObjectIdentifier dsaWithSha1 = new ASN1ObjectIdentifier("1.3.14.3.2.27");
   ASN1ObjectIdentifier sha1WithRsa = new ASN1ObjectIdentifier("1.3.14.3.2.29");
   /**
    * Holds true, not an identifier, because the one built in initDesOid is discarded.
    */
   boolean desOid = initDesOid();

   static boolean initDesOid()
   {
      new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
      return true;
   }
}
