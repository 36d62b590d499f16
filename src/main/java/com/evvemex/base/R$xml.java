/*
 * Holds seven int IDs for XML resources, ascending from 2131886081 to 2131886091; javac inlines
 * each constant into every class that reads it.
 */
package com.evvemex.base;

public final class R$xml {
  public static final int anythink_bk_gdt_file_path = 2131886081;
  
  public static final int anythink_bk_tt_file_path = 2131886082;
  
  public static final int bd_file_path = 2131886084;
  
  public static final int bd_file_paths = 2131886085;
  
  public static final int gdt_file_path = 2131886087;
  
  public static final int ksad_file_paths = 2131886088;
  
  public static final int network_security_config = 2131886091;
}
