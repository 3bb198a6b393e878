/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.dorvofen.ninetofiveapp.ui.customs.listener;

public interface IOnItemClickListener {
}
