// Bridge: u5.m_2 is androidx.work's Operation, as a type Java can name.
package u5;

import androidx.work.Operation;

public interface m_2 extends Operation {}
