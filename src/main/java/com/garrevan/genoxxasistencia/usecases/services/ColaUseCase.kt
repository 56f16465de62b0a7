/*
 * Memberless use-case interface, so implementing it imposes no required methods.
 */
package com.garrevan.genoxxasistencia.usecases.services

interface ColaUseCase {
}
