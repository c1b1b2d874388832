package security.oids;

import asn1.ObjectIdentifier;

// Each group constructs several identifiers in turn and keeps only the last one.
public interface OiwOids
{
   /**
    * These fields are set in declaration order when the interface is first initialized.
    */
   ObjectIdentifier algorithmOidsFirst = initAlgorithmOidsFirst();

   static ObjectIdentifier initAlgorithmOidsFirst()
   {
      new ObjectIdentifier("1.3.14.3.2.2");
      new ObjectIdentifier("1.3.14.3.2.3");
      new ObjectIdentifier("1.3.14.3.2.4");
      new ObjectIdentifier("1.3.14.3.2.6");
      return new ObjectIdentifier("1.3.14.3.2.7");
   }

   ObjectIdentifier algorithmOidsSecond = initAlgorithmOidsSecond();

   static ObjectIdentifier initAlgorithmOidsSecond()
   {
      new ObjectIdentifier("1.3.14.3.2.8");
      new ObjectIdentifier("1.3.14.3.2.9");
      new ObjectIdentifier("1.3.14.3.2.17");
      return new ObjectIdentifier("1.3.14.3.2.26");
   }

   ObjectIdentifier dsaWithSha1 = new ObjectIdentifier("1.3.14.3.2.27");
   ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.3.14.3.2.29");
   /**
    * Always true; evaluating it constructs the identifier during interface initialization.
    */
   boolean desOid = initDesOid();

   static boolean initDesOid()
   {
      new ObjectIdentifier("1.3.14.7.2.1.1");
      return true;
   }
}
