/*
 * Applies cipher block chaining around a wrapped BouncyCastle BlockCipher, using a fixed 16-byte
 * block. Call init before processBlock: init sets the direction, can load a new IV and key, and
 * resets the chaining state through resetVectors. Each processBlock call then transforms one block
 * and carries the chaining value in cbcV to the next call. During decryption cbcNextV serves as a
 * second buffer.
 */
package app.support;

import java.util.Arrays;

import org.bouncycastle.crypto.DataLengthException;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public final class CbcBlockCipher {
  public Object cipher;
  public boolean encrypting;
  public int blockSize;
  public byte[] iv;
  public Object cbcV;
  public Object cbcNextV;

    /**
     * Sizes the IV and both chaining buffers to 16 bytes. processBlock hands the wrapped cipher
     * 16-byte blocks, so that cipher must use the same block size.
     */
    public CbcBlockCipher(BlockCipher blockCipher) {
    this.cipher = blockCipher;
    this.blockSize = 16;
    this.iv = new byte[16];
    this.cbcV = new byte[16];
    this.cbcNextV = new byte[16];
  }

  public int processBlock(int inOff, int outOff, byte[] input, byte[] output) {
    BlockCipher blockCipherInterface = (BlockCipher) this.cipher;
    int target = this.blockSize;
    if (this.encrypting) {
      if (inOff + target > input.length) {
        throw new DataLengthException("input buffer too short");
      }
      // Encryption XORs the plaintext into the chaining buffer in place, so cbcV itself becomes
      // the cipher's input and no extra buffer is needed.
      for (int index = 0; index < target; index++) {
        byte[] chain = (byte[]) this.cbcV;
        chain[index] = (byte) (chain[index] ^ input[inOff + index]);
      }
      blockCipherInterface.processBlock((byte[]) this.cbcV, 0, output, outOff);
      byte[] chain = (byte[]) this.cbcV;
      // The ciphertext just written becomes the chaining value that the next block is XORed with.
      System.arraycopy(output, outOff, chain, 0, chain.length);
    } else {
      if (inOff + target > input.length) {
        throw new DataLengthException("input buffer too short");
      }
      // The ciphertext is saved before decrypting because the next block chains from it, and the
      // output may overwrite the input if both are the same array.
      System.arraycopy(input, inOff, (byte[]) this.cbcNextV, 0, target);
      blockCipherInterface.processBlock(input, inOff, output, outOff);
      for (int index = 0; index < target; index++) {
        int position = outOff + index;
        output[position] = (byte) (((byte[]) this.cbcV)[index] ^ output[position]);
      }
      // Swapping the two arrays avoids a copy. The saved ciphertext becomes cbcV, and the old
      // chain array is reused as scratch space on the next call.
      Object previousV = this.cbcV;
      byte[] cbcNextV = (byte[])  this.cbcNextV;
      this.cbcV = cbcNextV;
      this.cbcNextV = previousV;
    }
    return 16;
  }

  public void init(boolean forEncryption, CipherParameters cipherParameters) {
    // The old direction is kept so a change of direction without a key is rejected, because the
    // wrapped cipher would still be set up for the old direction.
    boolean encrypting = this.encrypting;
    this.encrypting = forEncryption;
    boolean withIV = cipherParameters instanceof ParametersWithIV;
    BlockCipher blockCipherInterface = (BlockCipher) this.cipher;
    if (!withIV) {
      resetVectors();
      if (cipherParameters != null) {
        blockCipherInterface.init(forEncryption, cipherParameters);
      } else if (encrypting != forEncryption) {
        throw new IllegalArgumentException("cannot change encrypting state without providing key.");
      }
    } else {
      ParametersWithIV parametersWithIV = (ParametersWithIV) cipherParameters;
      byte[] iv = parametersWithIV.getIV();
      // A wrong-length IV is rejected before anything is copied, so the stored IV and chain stay
      // unchanged.
      if (iv.length != this.blockSize) {
        throw new IllegalArgumentException("initialisation vector must be the same length as block size");
      }
      System.arraycopy(iv, 0, this.iv, 0, iv.length);
      resetVectors();
      KeyParameter keyParameter = (KeyParameter) parametersWithIV.getParameters();
      if (keyParameter != null) {
        blockCipherInterface.init(forEncryption, keyParameter);
      } else if (encrypting != forEncryption) {
        throw new IllegalArgumentException("cannot change encrypting state without providing key.");
      }
    }
  }

  public void resetVectors() {
    byte[] iv = this.iv;
    byte[] cbcV = (byte[])  this.cbcV;
    // Restarts the chain from the stored IV and clears the scratch buffer, so a re-init begins a
    // fresh message.
    System.arraycopy(iv, 0, cbcV, 0, iv.length);
    Arrays.fill((byte[]) this.cbcNextV, (byte) 0);
  }

  public CbcBlockCipher() {}
}
